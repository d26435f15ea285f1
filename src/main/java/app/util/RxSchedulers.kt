package app.util

/**
 * 封装切换线程的调度器
 */
object RxSchedulers {

    fun <T : Any> applySchedulers(upstream: y3.j_2<T>): y3.n_2<T> {
        return upstream
                .o(r4.a_2.b())
                .j(a4.a_2.a())
    }
}
