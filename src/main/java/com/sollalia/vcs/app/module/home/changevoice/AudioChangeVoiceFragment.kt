/*
 * Turns a recorded audio file into a processed one by running up to three audio-editor SDK jobs in
 * a chain: a voice change, an environment effect and a tempo/pitch pass. applyConversion starts
 * one job by mode, and the shared soundCallback uses pendingStep to decide the next job, passing
 * each output path in as the next input. The chosen indices and the seek-bar rates live in fields
 * that are read when each step starts. After the last step the result is either played or saved as
 * a work in the Room database, depending on saveAfterConvert; a failure resets the chain to idle.
 */
package com.sollalia.vcs.app.module.home.changevoice

import android.app.Application
import android.os.Bundle
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.room.Room
import util.PathUtils
import player.AudioPlayer
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile
import com.huawei.hms.audioeditor.sdk.HAESceneFile
import com.huawei.hms.audioeditor.sdk.HAETempoPitch
import android.graphics.Color
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.data.bean.SpecialBean
import com.sollalia.vcs.app.data.db.VcsDataBase
import com.sollalia.vcs.app.databinding.FragmentAudioChangeVoiceBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import com.sollalia.vcs.app.module.mine.works.MyWorksListFragment
import entity.AudioWorkBean
import format.TimeFormat
import listener.AdapterBgsListener
import listener.AdapterSoundListener
import listener.PlaybackListener
import listener.convert
import app.log.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.toast.showShortToast
import app.util.DensityUtils
import app.util.ActivityHelper
import app.ads.showInterstitialAd

class AudioChangeVoiceFragment : MYBaseFragment<FragmentAudioChangeVoiceBinding, AudioChangeVoiceViewModel>() {

    var changeVoiceFile:HAEChangeVoiceFile? = null
    var changeVoiceOption:ChangeVoiceOption? = null
    var sceneFile: HAESceneFile? = null
    var tempoPitch: HAETempoPitch? = null
    var speedRate:Float = 1.0f //语速
    var pitchRate = 1.0f //音调

    var soundIndex = 0 //选中音色id
    var envIndex = 0  //选中环境音id
    var convertMode = 0 //作业模式 1：变声 2：特效 5：调整语速音调
    /**
     * The chain continues only if this is 1 when the voice-change result arrives; completion and
     * onFail both put it back to 0.
     */
    var pendingStep = 0 //1：变声后添加环境音 2：添加环境音后调整语速音调 3：流程结束
    var saveAfterConvert = false //保存而不是播放

    /**
     * Each call writes into the app audio directory under a fresh nanoTime name, and its result
     * comes back through soundCallback. Only mode 1 shows the loading dialog, so the dialog stays
     * up through the later steps until step 3 or onFail dismisses it. Modes other than 1, 2 and 5
     * start nothing.
     */
    fun applyConversion(mode:Int,path:String){
        convertMode = mode
        taskName = System.nanoTime().toString()
        when(convertMode){
            1->{
                loadingDialog.show(requireActivity(), Color.parseColor("#1E1F2C"), false)
                // The option is applied again here, so changes made to it after setup are used for
                // this job.
                changeVoiceFile!!.changeVoiceOption(changeVoiceOption)
                changeVoiceFile!!.applyAudioFile(path, PathUtils.getAudioDir(activity), taskName, soundCallback)
            }
            2->sceneFile!!.applyAudioFile(path, PathUtils.getAudioDir(activity), taskName, soundCallback)
            5->{
                // The current rates are pushed again because the seek bars may have moved since
                // setup.
                tempoPitch!!.changeTempoAndPitchOfFile(speedRate,pitchRate)
                tempoPitch!!.applyAudioFile(path, PathUtils.getAudioDir(activity), taskName,soundCallback)
            }
        }
    }
    
 
 
    private var taskName:String = ""
    /**
     * Maps a key to an output path. For example, sound 2 with environment 3 stores the effect
     * output under "sound_2_env_3" and, at rates 1.0 and 1.0, the final file under
     * "sound_2_env_3_1.0_1.0".
     */
    private val convertedFiles: HashMap<String, String> = HashMap()
    
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.setStatusBarLightMode(activity)
    
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        
        mViewBinding.layoutCont.setPadding(0,  DensityUtils.dp2px(requireContext(), 30), 0, 0)
        
        mViewBinding.tvRecordTime.text = TimeFormat.formatDuration(viewModel.recordDuration)
        mViewBinding.tvSpeed.text = speedRate.toString()
        mViewBinding.tvPitch.text = pitchRate.toString()

        HAEApplication.getInstance().setApiKey("YOUR_API_KEY")
        changeVoiceFile = HAEChangeVoiceFile()
        changeVoiceOption = ChangeVoiceOption()
        changeVoiceOption!!.setSpeakerSex(ChangeVoiceOption.SpeakerSex.MALE)
        changeVoiceOption!!.setVoiceType(ChangeVoiceOption.VoiceType.SEASONED)
        changeVoiceFile!!.changeVoiceOption(changeVoiceOption)

        sceneFile = HAESceneFile()
        // This type is replaced by the chosen background entry's typeOfFile before each
        // environment step.
        sceneFile!!.setTypeOfFile(0)
        tempoPitch = HAETempoPitch()
        tempoPitch!!.changeTempoAndPitchOfFile(speedRate,pitchRate)

        mViewBinding.sbSpeed.setOnSeekBarChangeListener(seekBarListener)
        mViewBinding.sbPitch.setOnSeekBarChangeListener(seekBarListener)
        mViewBinding.ivLeftBack.setOnClickListener { activity?.finish() }
        mViewBinding.ivMenuPlay.setOnClickListener { convert(true) }


        //音色
        mViewBinding.strakRecycleView.layoutManager = GridLayoutManager(activity, 4)
        // Both grids have 4 columns and share one item layout, and their click listeners receive
        // this fragment.
        val soundAdapter:ListAdapter<SpecialBean,*> = object :
            CommonAdapter<SpecialBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, itemClickListener = AdapterSoundListener(this)) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_sound_special
            }
        soundAdapter.submitList(viewModel.soundList)
        mViewBinding.strakRecycleView.adapter = soundAdapter

        //背景音
        mViewBinding.bgsRecycleView.layoutManager = GridLayoutManager(activity, 4)
        val bgAdapter:ListAdapter<SpecialBean,*> = object :
                CommonAdapter<SpecialBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, itemClickListener = AdapterBgsListener(this)) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_sound_special
        }
        bgAdapter.submitList(viewModel.bgSoundList)
        mViewBinding.bgsRecycleView.adapter = bgAdapter

        showInterstitialAd("audio_convert_interstitial_ad") {}
    }

    override val viewModel: AudioChangeVoiceViewModel by viewModel { parametersOf(arguments) }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            when(seekBar?.id){
                R.id.sb_speed->{
                    // Speed is progress times 0.05, so progress 20 gives about 1.0 and progress 40
                    // about 2.0. Pitch uses a 0.1 step, so progress 10 gives about 1.0.
                    speedRate = progress * 0.05f
                    mViewBinding.tvSpeed.text = speedRate.toString()
                }
                R.id.sb_pitch->{
                    pitchRate = progress * 0.1f
                    mViewBinding.tvPitch.text = pitchRate.toString()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when(seekBar?.id){
                R.id.sb_speed->{
                    // Applies the same formulas to the position where the thumb was released.
                    speedRate = seekBar!!.progress * 0.05f
                }
                R.id.sb_pitch->{
                    pitchRate = seekBar!!.progress * 0.1f
                }
            }
        }
    }

    private val soundCallback = object : ChangeSoundCallback {
        override fun onProgress(progress: Int) {
            Logger.debug("变声器>>>ChangeSoundCallback onProgress："+progress)
        }

        override fun onCancel() {
        }
        override fun onSuccess(result: String?) {
            Logger.debug("变声器>>>ChangeSoundCallback onSuccess："+result)
            // The key comes from the indices at the moment each step finishes, so changing a
            // selection mid-chain changes the key.
            val keyId = "sound_${soundIndex}_env_${envIndex}"
            when(pendingStep){
                1->{
                    // If envIndex is outside the background list, no further step starts and the
                    // chain stops here.
                    if(envIndex < viewModel.bgSoundList.size){
                        pendingStep = 2
                        //开始转换音效文件
                        sceneFile!!.setTypeOfFile(viewModel.bgSoundList[envIndex].typeOfFile!!)
                        applyConversion(2,result!!)
                    }
                }
                2->{
                    pendingStep = 3 //调整语速音调
                    // The effect output is cached before the tempo/pitch pass, so it can be found
                    // without the rates in the key.
                    convertedFiles[keyId] = result!!
                    applyConversion(5,result)
                }
                3->{
                    //5调整语速音调后完成 流程结束
                    convertedFiles[keyId+"_"+speedRate+"_"+pitchRate] = result!!
                    //保存或播放变声音频
                    try {
                        // A failure to dismiss is only logged, so saving or playback still goes
                        // ahead.
                        loadingDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (saveAfterConvert) {
                        saveToDatabase(result)
                    } else {
                        playAudio(result)
                    }
                    pendingStep = 0
                }
            }
        }
        // A failed step ends the chain: the dialog closes and a late callback matches no branch.
        override fun onFail(errorCode: Int) {
            Logger.debug("变声器>>>ChangeSoundCallback onFail："+errorCode)
            loadingDialog.dismiss()
            pendingStep = 0
        }


    }


    private fun playAudio(path:String){
        AudioPlayer.instance.play(path, PlaybackListener(this))
    }


    /**
     * The work name uses taskName from the last step started, which is the tempo/pitch job. The
     * database is created lazily with a double-checked lock on the class, so concurrent tasks
     * build only one instance. With fallbackToDestructiveMigration, a schema version change that
     * has no migration wipes the tables instead of failing. On success the user is told, sent to
     * the works list and this activity finishes. On error only a toast appears, and the screen
     * stays open.
     */
    private fun saveToDatabase(path:String){
        val bean = AudioWorkBean()
        bean.name = "语音变声_$taskName"
        bean.path = path
        val task = viewModel.launchTask {
            if (VcsDataBase.instance == null) {
                synchronized(VcsDataBase::class.java) {
                    if (VcsDataBase.instance == null) {
                        VcsDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            VcsDataBase::class.java, "nbjy_database_vcsfile"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
            }
            VcsDataBase.instance!!.vcsDao().insert(bean)
        }

            task.onSuccess {
                showShortToast("已保存至我的作品页~")
                MyWorksListFragment.start(this@AudioChangeVoiceFragment)
                activity?.finish()
            }

            task.onError {
                showShortToast("保存失败")
            }

    }


    override fun onDestroy() {
        // The shared player is stopped here so that playback started by playAudio does not outlive
        // the screen.
        AudioPlayer.instance.stop()
        super.onDestroy()
    }
}
