package com.tencent.av.service;

/**
 * Stand-in for the host's chat message parcel that the AV service hands the plug-in. The service
 * and the plug-in share one process here, so it is passed as it is, without parcelling.
 */
public class RecvMsg {
}
