/*
 * Tasks arrive only as RxBus events, and bound clients share the service's task list and listener
 * list through DownloadBinder. addTask, updateTaskStatus, startNext and endTask all hold the
 * service's lock. Each of them ends in startNext, which starts at most one task: runningTask marks
 * that task until endTask clears it. Listener callbacks are posted to the main looper with the
 * task's position in the list.
 */
package com.teltavik.completereader.k_service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.util.CacheFiles
import app.util.RxBus
import com.teltavik.completereader.model.bean.db.GrBookChapter
import com.teltavik.completereader.model.bean.db.GrDownloadTask
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import repository.BookRepository

/**
 * 下载服务: takes the download tasks posted on RxBus and saves their books' chapters through
 * CacheFiles, one task at a time; listeners hear of every status change and saved chapter on the
 * main thread, with the status the task has by then. Status 1 downloading, 2 waiting, 3 paused, 4 failed, 5 finished.
 */
class GrDownloadService : Service() {
    /**
     * Tasks stay in this list after they finish, fail or pause, and the positions given to
     * listeners index into it.
     */
    private val tasks: MutableList<GrDownloadTask> = ArrayList()
    private val listeners: MutableList<DownloadStatusListener> = ArrayList()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var eventDisposable: Disposable? = null
    /**
     * Set while a task's chapters are being saved; startNext does nothing until endTask sets it
     * back to null.
     */
    private var runningTask: GrDownloadTask? = null

    override fun onCreate() {
        super.onCreate()
        eventDisposable = RxBus.getInstance()!!.observeEvents(GrDownloadTask::class.java)
                .subscribe { addTask(it) }
    }

    override fun onBind(intent: Intent?): IBinder = DownloadBinder()

    override fun onDestroy() {
        super.onDestroy()
        eventDisposable?.dispose()
    }

    /**
     * A task already in the list is not added twice; a paused or failed one is queued again.
     */
    @Synchronized
    private fun addTask(task: GrDownloadTask) {
        // Tasks are matched by taskName, so a second event with the same name updates the known
        // task instead of adding a copy. A known task that is waiting, running or finished is left
        // as it is.
        val known = tasks.find { it.taskName == task.taskName }
        if (known == null) {
            task.status = 2
            tasks.add(task)
        } else if (known.status == 3 || known.status == 4) {
            setStatus(known, 2)
        }
        startNext()
    }

    @Synchronized
    private fun updateTaskStatus(taskName: String, status: Int) {
        setStatus(tasks.first { it.taskName == taskName }, status)
        startNext()
    }

    /**
     * Starts the first waiting task unless one is running. The chapter list comes through
     * BookRepository; the chapters are saved on an io thread.
     */
    @Synchronized
    private fun startNext() {
        if (runningTask != null) return
        val task = tasks.find { it.status == 2 } ?: return
        runningTask = task
        setStatus(task, 1)
        val position = tasks.indexOf(task)
        BookRepository.getInstance().getChapters(task.bookId)
                .observeOn(Schedulers.io())
                .map { saveChapters(task, position, it) }
                .subscribe({ done -> endTask(task, if (done) 5 else null) }, { endTask(task, 4) })
    }

    /**
     * Saves the chapters that have no file yet, each as its title, a line break, then its text.
     * The status is read before each chapter, so a pause stops the task after the current one.
     * True when every chapter is saved.
     */
    private fun saveChapters(task: GrDownloadTask, position: Int, chapters: List<GrBookChapter>): Boolean {
        task.chapterCount = chapters.size
        for (index in chapters.indices) {
            if (task.status != 1) return false
            // Chapters already on disk are skipped but still counted, so a task queued again
            // passes over saved files; with files for indices 0 to 9 it starts loading at index
            // 10.
            if (!CacheFiles.hasCacheFile(task.bookId, index.toString())) {
                val chapter = BookRepository.getInstance().loadChapter(task.bookId, index)
                CacheFiles.getCacheFile(task.bookId, index.toString())
                        .writeText(chapter.title + "\n" + chapter.content)
            }
            // The count shown is one past the index, so after index 0 the task shows 1 chapter
            // saved.
            val saved = index + 1
            task.currentChapter = saved
            mainHandler.post { listeners.forEach { it.onTaskChapterChanged(position, task.status, saved.toString()) } }
        }
        return true
    }

    /**
     * A stopped task keeps the status it was given; then the next waiting task starts.
     */
    @Synchronized
    private fun endTask(task: GrDownloadTask, status: Int?) {
        runningTask = null
        if (status != null) setStatus(task, status)
        startNext()
    }

    private fun setStatus(task: GrDownloadTask, status: Int) {
        task.status = status
        // The position is taken when setStatus is called, but the status is read again when the
        // post runs, so a listener may see a newer status than the one this call set.
        val position = tasks.indexOf(task)
        mainHandler.post { listeners.forEach { it.onTaskStatusChanged(position, task.status) } }
    }

    inner class DownloadBinder : Binder() {
        /**
         * The service's own list, so positions in the callbacks index into it.
         */
        fun getTasks(): MutableList<GrDownloadTask> = tasks

        /**
         * 3 pauses the task; 2 queues it again, and it starts when no other task runs.
         */
        fun updateTaskStatus(taskName: String, status: Int) = this@GrDownloadService.updateTaskStatus(taskName, status)

        fun addStatusListener(listener: DownloadStatusListener) {
            listeners.add(listener)
        }

        fun removeStatusListener(listener: DownloadStatusListener) {
            listeners.remove(listener)
        }
    }

    interface DownloadStatusListener {
        fun onTaskStatusChanged(position: Int, status: Int)

        fun onTaskChapterChanged(position: Int, status: Int, currentChapter: String)
    }
}
