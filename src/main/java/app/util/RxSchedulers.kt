/*
 * Runs a Single's work on the IO scheduler and delivers its result on the Android main thread.
 */
package app.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 封装切换线程的调度器
 */
object RxSchedulers {

    fun <T : Any> applySchedulers(upstream: Single<T>): SingleSource<T> {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
