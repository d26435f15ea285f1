/*
 * Shows a splash screen that fades in a welcome block, shows one randomly picked remark, and
 * counts down on a skip label before opening GrMainActivity. onCreate wires the views, starts an
 * RxJava interval whose ticks reach updateTime on the main thread, and registers the skip click.
 * Both the countdown and the click go through skipToMain, where the shared finished flag lets only
 * the first caller start the main screen. onDestroy disposes the subscription and sets finished,
 * so skipToMain does nothing after that.
 */
package com.teltavik.completereader.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.util.NavigationBars
import util.StatusBarHelper
import util.TextUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.teltavik.completereader.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class GrSplashActivity : AppCompatActivity() {

    private var skipView: TextView? = null
    /**
     * Set by skipToMain on the first navigation and by onDestroy; once true, later skip calls do
     * nothing.
     */
    private var finished: Boolean = false
    private var remarkView: TextView? = null

    /**
     * Holds the countdown subscription so onDestroy can stop its ticks.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        skipView = findViewById(R.id.tv_skip)
        remarkView = findViewById(R.id.tv_remark)
        setupViews()
        startCountdown()

        // The click and the countdown both end in skipToMain, so either can open the main screen
        // first.
        skipView!!.setOnClickListener { skipToMain() }


        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces any other system UI flags on the decor view, not only
            // adding the light status bar flag.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val remarks = listOf("当我们眺望远方的时候，近处的风景便看不清了",
            "时间不一定能证明许多东西，但一定会让你看透许多东西",
            "那些不经意想起的，总是记忆里最深刻的",
            "活着不一定要鲜艳，但一定要有自己的颜色",
            "我们学会了告别，却低估了思念",
            "心中有暖，又何惧人生荒凉",
            "只有永远躺在泥坑里的人，才不会再掉进坑里",
            "时光 浓淡相宜，人心 远近相安",
            "你可以比之前的你更像自己，你值得拥有你想要的一切",
            "我们若已接受最坏的，就再没有什么损失",
            "节制使快乐增加并使享受加强",
            "我爱你爱到心肝里，我信你信到脚趾头",
            "感谢我的鼻子，即使塌 也能够让我呼吸新鲜空气",
            "拿着包子 我忽然明白 原来有些东西，没有就是没有，不行就是不行",
            "即使是一块牛肉，也应该有自己的态度",
            "大叔 没有粗面，就来一串鱼丸吧",
            "不要和女人讲道理，尤其是生气的女人",
            "这个世界再坏也总是有让人开怀的时候",
            "懂我的人一定能明白我的魅力所在",
            "幸福是不会自己走过来的",
            "人世太过硬邦邦是不好的",
            "总是依赖别人的话，就永远长不大",
            "我们会死很久，所以活着的时候一定要开心",
            "如果有来生，我要当条被子，不是躺在床上就是在晒太阳",
            "梦不会逃走，逃走的一直都是自己",
            "世界上只有没有实力的人，才整天希望别人赞赏",
            "我纯真的心由于牛排饭而欢呼不已",
            "只要有想见的人，就不再是孤身一人了",
            "曾经发生过的事情不可能忘记，只不过是想不起而已",
            "在哪里跌倒，就在哪里趴着",
            "人老了，唯一的好处就是失去的东西少了",
            "感谢那些曾让我悲哀难过的日子，我知道快乐已经离我不远了",
            "我们庆幸心里总唱着一首歌，让硬邦邦的世界不至硬进心里",
            "伤心还好，伤胃就不好了",
            "死亡不是生命的终点，遗忘才是",
            "你要尽全力保护你的梦想，那些嘲笑你的人，他们必定会失败，他们想把你变成和他们一样的人",
            "如果我放弃，就是向那些错看我的人屈服",
            "上天没有给你想要的，不是因为你不配，而是你值得拥有更好的",
            "往往都是事情改变人，人却改变不了事情",
            "当我们没有得到正确答案时，那只是因为我们问错了问题",
            "美好的东西从来不会寻求关注",
            "回忆本来是非常美好的，只要你能让过去的都过去",
            "你站的方向风吹过来都是暖的",
            "人生，总会有不期而遇的温暖，和生生不息的希望",
            "多照照镜子，很多事情你就明白原因了",
            "没钱没事业的人，才有时间去提高自己的人生境界",
            "真正努力过的人，就会明白天赋的重要",
            "努力了这么久，但凡有点儿天赋，也该有些成功迹象了",
            "不逼自己一把，永远不知道自己能把事情弄得多遭",
            "每个人都有幸福的权利，少数人有幸福的能力",
            "没有钱包的充实，哪来内心的宁静",
            "爱笑的女生运气不会太差，如果一个女生运气一直不好，她怎么笑得出来",
            "上帝是公平的，给了一张丑脸，当然也会给你一个矮的身高来搭配",
            "世界上如果有钱办不到的事情，加钱一定可以办到",
            "有些人努力了一辈子，就是从社会的四流挤入了三流",
            "一路上有你，苦一点也愿意，苦多了免谈",
            "没有人能预测未来，所以总有人后悔当初",
            "其实根本就没有什么高冷的人，只不过人家暖的不是你",
            "强扭的瓜不甜，但是有瓜吃呀",
            "假如生活欺骗了你，不要悲伤不要心急，多被骗几次就好了",
            "只要是石头，到哪里都不会发光的",
            "如果十年之后，你未娶我未嫁，那简直是悲惨世界",
            "人生不如意十有八九，剩下的一二，是特别不如意",
            "上帝为你关上一扇门的时候，还会顺带夹一下你的脑子",
            "虽然你单身，但是你胖若两人",
            "像我这种连名牌都不认识几个的人，有时候连别人在炫富都感觉不到",
            "有些女生喜欢带上墨镜自拍，其实再戴上口罩，会显得更美",
            "我开始怀疑，在这个世界上，还有什么东西是不会过期的")

        // Math.random() is in [0, 1), so the index runs from 0 to size - 1; with 10 items, 0.57
        // gives index 5.
        val index = (Math.random() * remarks.size).toInt()

        // Each Chinese full-width comma becomes a line break before the text goes through
        // TextUtils.instance.convert.
        remarkView!!.text = TextUtils.instance.convert(remarks[index].replace("，","\n"))
    }

    override fun onDestroy() {
        super.onDestroy()
        finished = true
        disposables.dispose()
    }

    override fun finish() {
        super.finish()

        // Called after super.finish() with zero animations so the splash closes without an exit
        // transition.
        overridePendingTransition(0, 0)
    }

    /**
     * The finished check stops a double launch when a click and the final tick both reach this
     * method.
     */
    @Synchronized
    private fun skipToMain() {
        if (!finished) {
            finished = true
            startActivity(Intent(this, GrMainActivity::class.java))
            finish()
        }
    }

    private fun setupViews() {
        val contentView = findViewById<View>(R.id.content_view)
        // Adds bottom padding equal to the navigation bar height only when NavigationBars reports
        // that one is present.
        if (NavigationBars.hasNavigationBar(this)) {
            contentView.setPadding(0, 0, 0,
                NavigationBars.getNavigationBarHeight(this))
        }

        val welcomeView = findViewById<LinearLayout>(R.id.ll_welcome)
        val animation = AnimationUtils.loadAnimation(this, R.anim.gr_alpha_in)
        welcomeView.startAnimation(animation)
    }

    private fun startCountdown() {
        // Emits the remaining seconds 3, 2, 1, ... once per second
        val disposable: Disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { 3 - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateTime(it) },
                { onError(it) }
            )

        disposables.add(disposable)
    }

    private fun onError(error: Throwable) {
        // Countdown errors are ignored
    }

    private fun updateTime(seconds: Int) {
        // Ticks keep coming after navigation until onDestroy disposes them, so negative values are
        // dropped here.
        if (seconds < 0) {
            return
        }
        skipView!!.text = getString(R.string.gr_skip_splash, seconds)

        // Navigation happens on the tick that maps to 1, so the label never shows 1 before
        // leaving.
        if (seconds == 1) {
            skipToMain()
        }
    }
}
