// Stand-in for ProgressManager (me.jessyan.progressmanager, not served): told, on the main thread, of
// the progress of a download from its URL and of its failure.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
