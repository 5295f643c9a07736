/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package cn.com.landeza.ujia.bean;

public class GainsBean {
}
