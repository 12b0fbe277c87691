/*
 * Delivers the server's status response to the implementer as a string.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

public interface ServerStatusCallBack {

    //Server status response
    void serverStatusResponse(String statusResponse);
}
