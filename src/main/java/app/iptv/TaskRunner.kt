package app.iptv

class TaskRunner {
    val tasks = TaskList(arrayOfNulls<Task>(16))

    suspend fun runTasks(c: TaskInput?) {
        val size = tasks.size
        val content = tasks.content
        // Only the first size slots are read; later slots of the backing array may be null.
        for (i in 0 until size) {
            val t = content[i] as Task
            // Falls back to the task's own parent when none is provided by the lookup.
            val parent = NodeLocals.read(t, ParentLocal.key) as TaskParent? ?: t.fallbackParent
            // Tasks with no target are skipped rather than handed to the parent.
            val of = t.target() ?: continue
            parent.runChild(of, TaskCallback(c, 4, t))
        }
    }
}
