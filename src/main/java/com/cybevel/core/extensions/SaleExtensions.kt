/*
 * Turns a sales reply into its content. format unwraps vplist through processResult, so a failed
 * status throws, then rebuilds every sale with each listed entry's url passed to m0.n together
 * with the reply's baseUrls. getAcceptOrAction chooses between a sale's disclaimer text and its
 * action. setValueInBackground sets a LiveData value from a suspend caller.
 */
package com.cybevel.core.extensions

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.Sales
import com.cybevel.core.exposed.models.SalesContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The sales of a reply, their media urls completed with its base urls. */
suspend fun formatSales(sales: Sales): SalesContent? = sales.format()

suspend fun Sales.format(): SalesContent? {
    val subsalesCtnt = vplist
    // A null vplist gives null without any check. Null sub-lists stay null, and null urls are kept
    // as null instead of being passed to m0.n.
    return subsalesCtnt?.processResult()?.let {
        // Only sales is replaced in the content. Within each sale, nine lists are rebuilt, and for
        // gridHome the url sits one level deeper, inside media.
        it.copy(
            sales = it.sales?.map { s ->
                s.copy(
                    pictos = s.pictos?.map { p ->
                        p.copy(
                            url = p.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    brand = s.brand?.map { b ->
                        b.copy(
                            url = b.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    brandvphome = s.brandvphome?.map { bv ->
                        bv.copy(
                            url = bv.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    sharehome = s.sharehome?.map { sh ->
                        sh.copy(
                            url = sh.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    home = s.home?.map { h ->
                        h.copy(
                            url = h.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    gridHome = s.gridHome?.map { gh ->
                        gh.copy(
                            media = gh.media?.let { m ->
                                m.copy(
                                    url = m.url?.let { url -> m0.n(url, baseUrls) }
                                )
                            }
                        )
                    },
                    flashHome = s.flashHome?.map { fh ->
                        fh.copy(
                            url = fh.url?.let { url -> m0.n(url, baseUrls) }
                        )
                    },
                    vphome = s.vphome?.map { vh -> vh.copy(url = vh.url?.let { url -> m0.n(url, baseUrls) }) },
                    pictosdb = s.pictosdb?.map { pdb -> pdb.copy(url = pdb.url?.let { url -> m0.n(url, baseUrls) }) }
                )
            }
        )
    }
}

/**
 * The disclaimer's accept wins when both the disclaimer and accept are non-null. Otherwise action
 * is returned, which may itself be null.
 */
fun Sale.getAcceptOrAction(): String? = disclaimer?.accept ?: action

/**
 * LiveData's setValue must run on the main thread, so the call switches to Dispatchers.Main. The
 * caller resumes only after the value is set.
 */
suspend fun <T> MutableLiveData<T>.setValueInBackground(value: T?) {
    withContext(Dispatchers.Main) {
        setValue(value)
    }
}
