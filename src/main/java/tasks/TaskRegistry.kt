package tasks

import java.util.concurrent.CopyOnWriteArrayList

/** Work registered to run each time the SDK service comes to the foreground. */
object TaskRegistry {

    fun interface Task {
        fun execute()
    }

    @JvmField
    val tasks = CopyOnWriteArrayList<Task>()
}
