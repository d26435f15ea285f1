package com.teltavik.completereader.model.bean.db

/**
 * 下载任务: status 1 downloading, 2 waiting, 3 paused, 4 failed, 5 finished.
 */
class GrDownloadTask(
        var taskName: String = "",
        var bookId: String = "",
        var title: String = "",
        var status: Int = 2,
        var currentChapter: Int = 0,
        var chapterCount: Int = 0
)
