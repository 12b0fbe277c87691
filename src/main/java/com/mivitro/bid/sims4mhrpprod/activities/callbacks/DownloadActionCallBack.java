package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

/**
 * Reports download progress, the number of records fetched, or a failure message.
 */
public interface DownloadActionCallBack {

    //Download Success
    void downloadSuccess(int recordsCount);
    //Download Failed
    void downloadFailed(String message);
    //Download Status
    void downloadStatus(String status);
}
