/*
 * A process-wide event bus: post pushes any object into one PublishSubject, and observeEvents
 * gives a stream filtered to one class.
 */
package app.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * 事件总线
 */
class RxBus {
    private val mEventBus: PublishSubject<Any> = PublishSubject.create()

    companion object {
        @Volatile
        private var instance: RxBus? = null

        fun getInstance(): RxBus? {
            if (instance == null) {
                synchronized(RxBus::class.java) {
                    if (instance == null) {
                        instance = RxBus()
                    }
                }
            }
            return instance
        }
    }

    fun post(event: Any) {
        // Only subscribers already attached get the event; nothing is replayed to later ones.
        mEventBus.onNext(event)
    }

    fun <T> observeEvents(cls: Class<T>): Observable<T> {
        // ofType passes instances of the class and its subclasses, cast to T.
        return mEventBus.ofType(cls)
    }
}
