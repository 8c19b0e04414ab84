/*
 * Checks connectivity, then hands a post link to LoadDataWithoutLoginDatasource, passing the
 * caller's callbacks through unchanged.
 */
package com.lorbelix.saveig.network.datasource

import android.content.Context
import com.lorbelix.saveig.bus.MediaCommon
import com.lorbelix.saveig.di.ContextModule
import com.lorbelix.saveig.di.NoConnectivityException
import com.lorbelix.saveig.di.isNetworkAvailable
import com.lorbelix.saveig.model.MediaDownload
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetLinkVideoDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Resolves a post link into its media files (a video's file URL is its thumbMedia) and the post,
     * with the callbacks of LoadDataWithoutLoginDatasource.data; offline, error(false, message) at once.
     */
    fun getLinkVideo(
        link: String,
        result: (List<MediaCommon>, MediaDownload) -> Unit,
        error: (Boolean, String?) -> Unit
    ) {
        // Offline, the lookup is skipped entirely; false and the NoConnectivityException message
        // go to error on the calling thread.
        if (!isNetworkAvailable(ContextModule.provideConnectivityManager(context))) {
            error(false, NoConnectivityException().message)
            return
        }
        // LoadDataWithoutLoginDatasource decides which thread the callbacks run on; this class
        // does not.
        LoadDataWithoutLoginDatasource.data(link, result, error)
    }
}
