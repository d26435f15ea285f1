package app.util

/**
 * 事件总线
 */
class RxBus {
    private val mEventBus: s4.a_2<Any> = s4.a_2.x()

    companion object {
        @Volatile
        private var instance: RxBus? = null

        // Double-checked locking. @Volatile makes the instance written inside the lock visible to
        // threads that skip the lock.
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
        mEventBus.e(event)
    }

    fun <T> observeEvents(cls: Class<T>): y3.f_2<T> {
        return mEventBus.n(cls)
    }
}
