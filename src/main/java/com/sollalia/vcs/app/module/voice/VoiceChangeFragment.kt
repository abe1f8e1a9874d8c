/*
 * A screen that turns typed text into speech with the HAEAiDubbingEngine and lists the engine's
 * speakers in a four-column grid. Tapping a free speaker asks for storage permission, then plays a
 * preview that selects that speaker. Only after a preview can the save and share buttons start a
 * full synthesis. Every synthesis goes through ensureEngine, which builds the config and the mode
 * flags from the fragment's switch fields and attaches the shared callback. The callback writes
 * audio fragments to a per-task .pcm file and converts it to .wav on event 7; it then shows a
 * share dialog or a toast, or just closes the loading dialog after a preview.
 */
package com.sollalia.vcs.app.module.voice

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.media.AudioFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import app.binding.adapter.ActionBarBindingAdapters.setViewRightClick
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.caldedex.common.AccountPayManager
import com.caldedex.common.module.mine.feedback.FeedbackFragment
import com.app.common.util.AdOptionManager
import com.caldedex.permission.PermissionRequester.requestPermissionsWithDescription
import com.google.gson.Gson
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingEngine
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.data.bean.CustomSpeakerBean
import com.sollalia.vcs.app.data.bean.TextToSpeechStyleBean
import com.sollalia.vcs.app.databinding.FragmentVoiceChangeBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import com.sollalia.vcs.app.module.dialog.FeedBackDialog
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import com.sollalia.vcs.app.module.dialog.TwoBtnDialog
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import app.log.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import share.ShareStateHelper
import app.util.ActivityStarter
import app.toast.showShortToast
import util.FileShareUtils
import util.FileUtils
import util.MemberTypeChecker
import util.PathUtils
import util.PcmToWavUtils

/**
 * Implements the view model's action interface and registers itself through setViewModelAction.
 * All engine work runs through the single nullable engine field, which stopEngine clears and
 * ensureEngine recreates.
 */
class VoiceChangeFragment :
    MYBaseFragment<FragmentVoiceChangeBinding, VoiceChangeViewModel>(),
    VoiceChangeViewModel.ViewModelAction {

    companion object {
        /**
         * Requested in the speaker item click handler before each preview plays.
         */
        private val storagePermissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * 启动入口
         * @param any 启动方
         * @param bundle 可选参数包
         */
        fun start(any: Any, bundle: Bundle? = null) {
            ActivityStarter.with(any).withExtras(bundle).startFragment(VoiceChangeFragment::class.java)
        }
    }

    /**
     * Null after stopEngine, so every engine!! below must come after an ensureEngine call in the
     * same flow.
     */
    private var engine: HAEAiDubbingEngine? = null
    /**
     * Source of flag bit 1 in buildDubbingConfig.
     */
    private var needSave = false
    /**
     * True only for save and share runs; it sets flag bit 2 and, at event 7, selects the save or
     * share ending over the preview ending.
     */
    private var isSpeaking = false
    /**
     * Starts true, so the first preview is built with flag bit 4; playAudio then sets it false
     * after building its config.
     */
    private var isPlay = true
    // 转换完成后是否弹出分享
    var isShare = false
        /**
         * Read at event 7: true shows the share dialog, false shows a toast with the saved path.
         */
        private set

    /**
     * Recomputed by buildDubbingConfig and passed to speak right after, so it always matches the
     * config just applied.
     */
    private var configFlags = 0

    /**
     * The default 120 equals the volume seek bar offset of 90 plus a progress of 30.
     */
    private var volume: Int = 120
    /**
     * The default 100 equals the speed seek bar offset of 50 plus a progress of 50.
     */
    private var speed: Int = 100
    /**
     * Stays -1 until playAudio parses a speaker name into it.
     */
    private var type: Int = -1
    // 发音人描述
    private var speakerDesc: String = ""
    /**
     * 当前选择语种
     */
    private var currentLanguage: String = ""
    /**
     * Set to the first description when the engine reports languages.
     */
    private var currentLanguageDesc: String = ""

    /**
     * Filled by initSpeakerList; playAudio rebuilds the grid's beans from this list.
     */
    var speakers: List<HAEAiDubbingSpeaker>? = null

    override val viewModel: VoiceChangeViewModel by viewModel()

    /**
     * Each speak call records its task id with the text it was given.
     */
    var taskTextMap = HashMap<String, String>()

    /**
     * 语种列表
     */
    private var languages: List<String> = mutableListOf()
    private var languagesDesc: List<String> = mutableListOf()

    /**
     * 音色列表
     */
    var styleList: ArrayList<TextToSpeechStyleBean> = ArrayList()

    /**
     * Set from the .wav conversion at event 7 and read later by the share dialog's options.
     */
    var outputFilePath: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding setup comes before initDubbingEngine, because initSpeakerList writes to the
        // binding's recycler view.
        mViewBinding.setLifecycleOwner(this)
        viewModel.setViewModelAction(this)
        mViewBinding.setPage(this)
        mViewBinding.viewModel = viewModel

        setupActionBar()
        initDubbingEngine()
        setupSeekBars()
        // The banner is shown only when this operation switch is enabled.
        if (AdOptionManager.isOperationEnabled("audio_convert_interstitial_ad")) {
            showBannerAd()
        }
    }

    override fun onDestroy() {
        // Stops synthesis before the fragment goes away; engine is null afterwards.
        stopEngine()
        super.onDestroy()
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun onLoginSuccess() {
        // Rebuilds the list so each speaker's vip flag is worked out again with the new membership
        // state.
        initSpeakerList()
    }

    // =====================================================================
    // AI 配音引擎核心
    // =====================================================================

    /**
     * 初始化 AI 配音引擎
     */
    fun initDubbingEngine() {
        // The API key must be set before the engine is created.
        val config = AGConnectServicesConfig.fromContext(activity)
        Logger.d("=====集成华为VideoSDK=====")
        HAEApplication.getInstance().setApiKey(config.getString("client/api_key"))
        val haeAiDubbingConfig = HAEAiDubbingConfig()
        // Created with a default config and no callback; the initSpeakerList call below passes
        // through ensureEngine, which applies the real config and attaches dubbingCallback.
        engine = HAEAiDubbingEngine(haeAiDubbingConfig)
        languages = engine!!.languages
        languagesDesc = engine!!.languagesDesc
        // Both branches load the speaker list. With no languages, currentLanguage keeps its value,
        // which is empty unless set earlier.
        if (languages.isEmpty()) {
            initSpeakerList()
        } else {
            // A language chosen before is kept; only an empty one falls back to the first entry.
            if (currentLanguage == "") {
                currentLanguage = languages[0]
            }
            if (currentLanguageDesc == "") {
                currentLanguageDesc = languagesDesc[0]
            }
            initSpeakerList()
        }
    }

    /**
     * 配置并更新引擎（如配置为空则使用默认配置）
     * @param config 可选引擎配置，为空时自动构建
     */
    fun ensureEngine(config: HAEAiDubbingConfig?) {
        // Passing null builds a config from the current volume, speed, type and language fields.
        val finalConfig = config ?: buildDubbingConfig()
        if (engine == null) {
            engine = HAEAiDubbingEngine(finalConfig)
        } else {
            engine!!.updateConfig(finalConfig)
        }
        // Re-attached on every call, so a newly created engine also gets the callback.
        engine!!.setAiDubbingCallback(dubbingCallback)
    }

    /**
     * 停止引擎并释放资源
     */
    private fun stopEngine() {
        // Every later engine!! needs ensureEngine to run first, or it throws.
        engine?.stop()
        engine = null
    }

    /**
     * 按各开关组合合成模式标志位，并构建配音引擎配置
     */
    fun buildDubbingConfig(): HAEAiDubbingConfig {
        // Example: a save or share sets isSpeaking and isPlay, so with needSave false the flags
        // are 0 | 2 | 4 = 6. A first preview clears isSpeaking while isPlay is still true, giving
        // 4. A later preview finds isPlay already false and gives 0.
        configFlags = if (needSave) 1 else 0
        if (isSpeaking) configFlags = configFlags or 2
        if (isPlay) configFlags = configFlags or 4

        return HAEAiDubbingConfig()
            .setVolume(volume)
            .setSpeed(speed)
            .setType(type)
            .setLanguage(currentLanguage)
    }

    // =====================================================================
    // 语音合成回调
    // =====================================================================

    private val dubbingCallback = object : HAEAiDubbingCallback {
        // One dialog per callback object; the isVisible check below keeps it from being shown
        // twice.
        private val shareDialog = ShareVoiceDialog.newInstance("去分享")

        override fun onAudioAvailable(
            taskId: String?,
            audioFragment: HAEAiDubbingAudioInfo?,
            offset: Int,
            pos: Pair<Int, Int>?,
            bundle: Bundle?,
        ) {
            // Each fragment of a task goes to the same .pcm path, which event 7 later reads back
            // for conversion.
            val pcmPath = buildAudioFilePath(taskId!!, ".pcm")
            FileUtils.writeBytes(
                audioFragment!!.audioData,
                pcmPath,
                true
            )
        }

        override fun onError(taskId: String?, errorInfo: HAEAiDubbingError?) {
            // The engine is null after this, so the next request builds a new one through
            // ensureEngine.
            stopEngine()
            showErrorOnUiThread(errorInfo)
        }

        override fun onEvent(taskId: String?, eventId: Int, bundle: Bundle?) {
            // Event 6 closes the loading dialog only for a preview, where neither isPlay nor
            // isSpeaking is set; save and share close it at event 7.
            if (eventId == 6 && !isPlay && !isSpeaking) {
                loadingDialog.dismiss()
            }
            // Example: task id "abc" converts <audio dir>abc.pcm to <audio dir>abc.wav, and that
            // .wav path is stored as outputFilePath.
            if (eventId == 7) {
                try {
                    val pcmPath = buildAudioFilePath(taskId!!, ".pcm")
                    val wavPath = buildAudioFilePath(taskId, ".wav")
                    // 16000 Hz mono 16-bit PCM, the format the engine produces.
                    outputFilePath = PcmToWavUtils.convertWaveFile(
                        pcmPath,
                        wavPath,
                        16000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT
                    )
                    // A preview ends here: the dialog closes and the engine is released.
                    if (!isPlay && !isSpeaking) {
                        loadingDialog.dismiss()
                        stopEngine()
                    }
                    // Save and share runs end here, either with the share dialog or with a toast
                    // showing the path.
                    if (isSpeaking) {
                        try {
                            loadingDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isShare) {
                            // The listener is set after show; both options share or open the same
                            // outputFilePath through openFile.
                            if (shareDialog != null && !shareDialog.isVisible) {
                                shareDialog.setBottomGravity(true).setWindowAnimation(R.style.SlideBottomDialogAnimation)
                                    .setDialogCancelable(false).show(this@VoiceChangeFragment.childFragmentManager, ShareVoiceDialog::class.java.name)
                                shareDialog.setClickListener { clickView ->
                                    when (clickView.id) {
                                        R.id.first_share_option -> {
                                            ShareStateHelper.update(requireContext(), 0)
                                            openFile(outputFilePath, 1)
                                            shareDialog.dismiss()
                                        }
                                        R.id.second_share_option -> {
                                            ShareStateHelper.update(requireContext(), 0)
                                            openFile(outputFilePath, 2)
                                            shareDialog.dismiss()
                                        }
                                    }
                                }
                            }
                        } else {
                            this@VoiceChangeFragment.showShortToast("文件已保存至：" + outputFilePath)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadingDialog.dismiss()
                }
            }
        }

        override fun onRangeStart(taskId: String?, start: Int, end: Int) {}

        override fun onSpeakerUpdate(
            speakers: List<HAEAiDubbingSpeaker>?,
            languageList: MutableList<String>?,
            languageDescList: MutableList<String>?,
        ) {
            // The grid's adapter is always the CommonAdapter<CustomSpeakerBean> that
            // initSpeakerList sets, which is what makes this cast hold.
            Logger.d("=====onSpeakerUpdate=========")
            (mViewBinding.recyclerView.adapter as CommonAdapter<CustomSpeakerBean>)
                .submitList(toSpeakerBeans(speakers))
        }

        override fun onWarn(taskId: String?, warnInfo: HAEAiDubbingWarn?) {}
    }

    // =====================================================================
    // 语音合成操作
    // =====================================================================

    /**
     * 合成语音，完成后弹出分享
     */
    fun onSpeakAndShare(view: View) {
        // The editor text is read at the moment of the tap.
        val text = mViewBinding.editCont.text.toString()
        if (MemberTypeChecker.isEmpty(text)) {
            showShortToast("请输入要转声的文本内容！~")
            return
        }
        // speakerDesc is set only by playAudio, so a speaker must be previewed before a save or
        // share can start.
        if (this.speakerDesc == "") {
            showShortToast("请选择变声发音人！~")
            return
        }
        isPlay = true
        isSpeaking = true
        isShare = true
        ensureEngine(buildDubbingConfig())
        // The config and flags come from fields set just above, so they are fixed before speak is
        // called.
        val taskId = engine!!.speak(text, configFlags)
        taskTextMap[taskId] = text
        loadingDialog.show(requireActivity(), Color.parseColor("#253027"), true)
    }

    /**
     * 合成语音，完成后仅提示保存路径
     */
    fun onSpeakAndSave(view: View) {
        // Same as onSpeakAndShare except that isShare is false, so event 7 shows the saved path.
        val text = mViewBinding.editCont.text.toString()
        if (MemberTypeChecker.isEmpty(text)) {
            showShortToast("请输入要转声的文本内容！~")
            return
        }
        if (this.speakerDesc == "") {
            showShortToast("请选择变声发音人！~")
            return
        }
        isPlay = true
        isSpeaking = true
        isShare = false
        ensureEngine(buildDubbingConfig())
        val taskId = engine!!.speak(text, configFlags)
        taskTextMap[taskId] = text
        loadingDialog.show(requireActivity(), Color.parseColor("#253027"), true)
    }

    /**
     * 点击发音人(试听)
     */
    private fun playAudio(speaker: CustomSpeakerBean, position: Int) {
        Logger.d("*******playAudio********")
        val inputText = mViewBinding.editCont.text.toString()
        if (TextUtils.isEmpty(inputText)) {
            showShortToast("请输入要转声的文本内容!~")
            return
        }
        // The selection is rebuilt from the speakers field: only the bean at the tapped position
        // is marked.
        val speakerBeans = toSpeakerBeans(this.speakers)
        var index = 0
        for (bean in speakerBeans) {
            bean.setSelected(index == position)
            index++
        }
        (mViewBinding.recyclerView.adapter as CommonAdapter<CustomSpeakerBean>).submitList(speakerBeans)
        // speaker.getName().toInt() throws unless the name is a decimal integer, and that value
        // becomes the engine type.
        if (MemberTypeChecker.isNotEmpty(speaker)) {
            speakerDesc = speaker.getSpeakerDesc()
            type = speaker.getName().toInt()
            // isSpeaking, whose flag keeps the engine from playing, is cleared before the flags are
            // built, so a preview after a save or share is heard. isPlay is read before it is
            // cleared: its stream flag gives the audio that event 7 writes to a .wav.
            isSpeaking = false
            ensureEngine(buildDubbingConfig())
            isPlay = false
            isShare = false
            val taskId = engine!!.speak(inputText, configFlags)
            taskTextMap[taskId] = inputText
            // Closed at event 6 or event 7, both handled in dubbingCallback.
            loadingDialog.show(requireActivity(), Color.parseColor("#253027"), true)
        }
    }

    /**
     * 初始化发音人列表
     */
    fun initSpeakerList() {
        // Runs at startup and after login; each call installs a new adapter with a 4-column grid.
        styleList.clear()
        ensureEngine(null)
        // Uses currentLanguage as chosen by initDubbingEngine, which may be empty.
        speakers = engine!!.getSpeaker(currentLanguage)
        Logger.d("***********initSpeakerList************")
        Logger.d(Gson().toJson(speakers))
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this@VoiceChangeFragment.activity, 4)
        mViewBinding.recyclerView.adapter =
            object : CommonAdapter<CustomSpeakerBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                mRootBrId = BR.viewModel,
                itemClickListener = object : ItemClickListener<CustomSpeakerBean> {
                    override fun onItemClick(view: View, speaker: CustomSpeakerBean, position: Int) {
                        // A vip speaker opens the membership page and does not play a preview.
                        if (speaker.vip == true) {
                            VipFragment.launch(this@VoiceChangeFragment)
                            return
                        }
                        val imm = this@VoiceChangeFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(mViewBinding.editCont.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // Any running synthesis stops before the permission request; playAudio
                        // later creates a new engine through ensureEngine.
                        stopEngine()
                        this@VoiceChangeFragment.requestPermissionsWithDescription(
                            storagePermissions,
                            "试听文字转语音文件，需要您同意文件读取存储权限",
                            "您拒绝了权限申请，此功能不可用",
                            { this@VoiceChangeFragment.showShortToast("请同意相关权限，否则无法正常使用该功能~") },
                            { playAudio(speaker, position) }
                        )
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_speaker
                }
            }.apply {
                // The first list is shown as soon as the adapter is created.
                submitList(toSpeakerBeans(this@VoiceChangeFragment.speakers))
            }
    }

    /**
     * 语种发音人实体类转换为自定义实体类（最多取前 12 个）
     * @param list
     * @return
     */
    private fun toSpeakerBeans(list: List<HAEAiDubbingSpeaker>?): List<CustomSpeakerBean> {
        val arrayList = java.util.ArrayList<CustomSpeakerBean>()
        if (list != null) {
            var index = 0
            for (speaker in list) {
                // index counts every speaker, so items from the thirteenth on are skipped while
                // the loop keeps going.
                if (index < 12) {
                    CustomSpeakerBean(
                        speaker.getLanguage(),
                        speaker.getName(),
                        speaker.getSpeakerDesc(),
                        speaker.getLanguageDesc()
                    ).apply {
                        setSelected(false)
                        // While auditing, no speaker is vip. Otherwise the first is free and the
                        // rest are vip for non-members. Example: a non-member with three speakers
                        // gets vip flags false, true, true.
                        setVip(
                            if (AdOptionManager.isAuditing()) false
                            else index != 0 && !AccountPayManager.isMember(requireContext())
                        )
                        setAuthorName(speaker.getSpeakerDesc())
                        setRes(R.mipmap.sound_one_miniloudegui + index + 1)
                        Logger.d(Gson().toJson(this))
                        arrayList.add(this)
                    }
                }
                index++
            }
        }
        return arrayList
    }

    // =====================================================================
    // UI 操作
    // =====================================================================

    fun setupSeekBars() {
        // One listener serves both bars and tells them apart by view id.
        mViewBinding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)
        mViewBinding.volumeSeek.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    fun setupActionBar() {
        mViewBinding.actionBar.setBackClick { activity?.finish() }
        mViewBinding.actionBar.setViewRightClick {
            // The lazy dialog instance is shown again on every tap, and its listener is set again
            // each time.
            feedBackDialog.withBottomGravity(true)
                .withAnimation(R.style.CommonDialogAnimation).withCancelable(false)
                .showDialog(childFragmentManager)
            feedBackDialog.setClickListener { clickView ->
                when (clickView.id) {
                    R.id.feed_back_first_option -> {
                        // The first option only shows a thank-you toast; the second opens the
                        // feedback page.
                        showShortToast("您的投诉平台已收到，感谢您的反馈~")
                        feedBackDialog.dismiss()
                    }
                    R.id.feed_back_second_option -> {
                        FeedbackFragment.start(this@VoiceChangeFragment)
                        feedBackDialog.dismiss()
                    }
                }
            }
        }
    }

    private val feedBackDialog by lazy { FeedBackDialog.newInstance() }

    /**
     * 按类型处理生成的音频文件
     * @param filePath
     * @param operationType 1 分享，2 打开
     */
    private fun openFile(filePath: String?, operationType: Int) {
        // Any other operationType does nothing.
        when (operationType) {
            1 -> FileShareUtils.shareFile(activity, filePath)
            2 -> FileShareUtils.openFile(activity, filePath)
        }
    }

    /**
     * 清空输入内容前确认
     */
    fun showClearInputDialog(view: View) {
        val dialog = TwoBtnDialog.newInstance("温馨提示", "是否清空输入的内容？", "取消", "清空")
        dialog.setHorizontalMargin(45).setDialogCancelable(false)
            .show(childFragmentManager, TwoBtnDialog::class.java.name)
        // The left button only closes the dialog; the right one also empties the editor.
        dialog.setClickListener { clickView ->
            when (clickView.id) {
                R.id.two_btn_left -> dialog.dismiss()
                R.id.two_btn_right -> {
                    mViewBinding.editCont.setText("")
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 构建音频文件本地路径
     * @param taskId
     * @param fileType
     * @return
     */
    private fun buildAudioFilePath(taskId: String, fileType: String): String {
        // Returns an empty string when either part is empty; otherwise the audio directory, then
        // taskId, then the suffix, with nothing added between them.
        return if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(fileType)) "" else PathUtils.getAudioDir(activity) + taskId + fileType
    }

    // =====================================================================
    // 私有辅助方法
    // =====================================================================

    /**
     * 在主线程提示合成错误
     * @param err
     */
    private fun showErrorOnUiThread(err: HAEAiDubbingError?) {
        // The engine callback may come from another thread, so the toast is posted to the UI
        // thread. If the fragment has no activity, nothing is shown.
        activity?.runOnUiThread {
            // A null error, or any id not listed, falls back to the generic text_to_audio_error
            // string.
            val message = when (err?.errorId) {
                11301 -> resources.getString(R.string.text_to_audio_error_1)
                11302 -> resources.getString(R.string.text_to_audio_error_2)
                11303 -> resources.getString(R.string.text_to_audio_error_3)
                11304 -> resources.getString(R.string.text_to_audio_error_4)
                11305 -> resources.getString(R.string.text_to_audio_error_5)
                11306 -> resources.getString(R.string.text_to_audio_error_6)
                11307 -> resources.getString(R.string.text_to_audio_error_7)
                11398 -> resources.getString(R.string.text_to_audio_error_8)
                11399 -> resources.getString(R.string.text_to_audio_error_9)
                2002 -> resources.getString(R.string.error_2002)
                80005 -> resources.getString(R.string.error_80005)
                else -> resources.getString(R.string.text_to_audio_error)
            }
            showShortToast(message)
        }
    }

    // 滑动条监听
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            when (seekBar?.id) {
                R.id.seekBar -> {
                    if (progress == 50) seekBar.progress = 50
                }
                R.id.volume_seek -> {
                    if (progress == 90) seekBar.progress = 0
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        // Values are stored only when the drag ends and take effect at the next
        // buildDubbingConfig. Example: volume progress 30 gives 30 + 90 = 120, and speed progress
        // 50 gives 50 + 50 = 100.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when (seekBar?.id) {
                R.id.volume_seek -> volume = seekBar.progress + 90
                R.id.seekBar -> speed = seekBar.progress + 50
            }
        }
    }
}
