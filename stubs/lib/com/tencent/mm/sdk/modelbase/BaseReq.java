// Stand-in for WeChat's old SDK BaseReq: the base of the requests sent with IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
