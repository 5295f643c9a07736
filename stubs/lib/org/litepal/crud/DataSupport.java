// Stand-in for LitePal's DataSupport: the base of classes mapped to tables.
package org.litepal.crud;

public class DataSupport {
}
