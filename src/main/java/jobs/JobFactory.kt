package jobs

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Makes the pool background jobs run on, with the given number of threads. */
class JobFactory(private val threads: Int) {
    fun create(): ExecutorService = Executors.newFixedThreadPool(threads)
}
