/*
 * Shows the user's favorite audio items as a list. Item buttons share the item (members only),
 * download and play it, or add it to favorites and then reload the list. onActivityCreated wires
 * the binding and requests the first page. The companion's saveFile streams an HTTP body to disk
 * while reporting progress, then plays or shares the saved file. The shared DownloadHelper is
 * cancelled before the share dialog opens and when the fragment is destroyed.
 */
package com.sollalia.vcs.app.module.mine.collect

import com.caldedex.common.AccountPayManager
import android.os.Bundle
import android.view.View
import audio.AudioFileHelper
import audio.DownloadHelper
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.data.bean.FavoriteAssetBean
import com.sollalia.vcs.app.databinding.FragmentAudioListviewBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.dialog.SetDelayedDialog
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger
import app.util.ActivityStarter
import okhttp3.ResponseBody
import app.toast.showShortToast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class AudioListFragment : MYBaseListFragment<FragmentAudioListviewBinding, AudioListViewModel, FavoriteAssetBean>() {
    /**
     * With LazyThreadSafetyMode.NONE the view model is created on the first read of viewModel
     * without synchronization, so that first read must not happen on two threads at once.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(AudioListViewModel::class, null, null)
    }

    /**
     * Every row uses item_collect_audio whatever its view type, and row clicks are routed to
     * onItemClick.
     */
    private val mAdapter = object :
        CommonAdapter<FavoriteAssetBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener, itemClickListener = this) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_collect_audio
        }
    }

    override val adapter: CommonAdapter<FavoriteAssetBean>
        get() = mAdapter

    override val viewModel: AudioListViewModel
        get() = viewModelLazy.value

    /**
     * Chooses the action by the id of the clicked child view; clicks on any other view do nothing.
     */
    override fun onItemClick(view: View, bean: FavoriteAssetBean, position: Int) {
        when (view.id) {
            R.id.iv_menu_share -> {//分享
                //语音分享是必须在会员权限范围内的
                if (AccountPayManager.getLoginInfo(requireContext()) != null
                    && AccountPayManager.isMember(requireContext())
                ) {
                    // Stops any running download before the share dialog takes over.
                    DownloadHelper.instance.cancel()
                    val dialog = ShareVoiceDialog.newInstance("").apply {
                        setBottomGravity(true)
                        setWindowAnimation(R.style.BottomSheetEdit)
                        setDialogCancelable(false)
                        show(childFragmentManager, ShareVoiceDialog::class.java.name)
                    }
                    // The listener is attached after show(); confirming shares the item's url
                    // directly, not a downloaded copy.
                    dialog.setClickListener {
                        dialog.dismiss()
                        AudioFileHelper.shareFile(activity, bean.url)
                    }

                } else {
                    // Reached when the user is not logged in or is not a member; the VIP screen
                    // opens after the toast.
                    showShortToast("请先开通会员，所有音频文件无限使用~")
                    ActivityStarter.with(this).startFragment(VipFragment::class.java)
                }
            }

            R.id.iv_menu_play -> {//下载
                // The callback receives the downloaded file's path, which is played (operation 1),
                // and then only this row is redrawn.
                DownloadHelper.instance.download(bean.url) {
                    openFile(it, 1)
                    mAdapter.notifyItemChanged(position)
                }
            }

            R.id.iv_menu_collect -> {//收藏
                // The request runs through the view model's launchTask, and a success reloads the
                // list. The error handler is empty, so a failure leaves the list unchanged.
                val task = viewModel.launchTask { viewModel.mainApi.favoriteAdd(bean) }
                task.onSuccess { viewModel.refreshData() }
                task.onError { }
            }
        }
    }

    /**
     * 设定定时关闭
     */
    fun showSetDelayedDialog(bean: FavoriteAssetBean, position: Int) {
        // Opens a bottom sheet that cannot be dismissed by cancelling; its listener closes it and
        // redraws the given row.
        val dialog = SetDelayedDialog.newInstance().apply {
            setBottomGravity(true)
            setWindowAnimation(R.style.BottomSheetEdit)
            setDialogCancelable(false)
            show(childFragmentManager, SetDelayedDialog::class.java.name)
        }
        dialog.setListener {
            dialog.dismiss()
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycleOwner lets the binding follow LiveData from the view model; the first load
        // is requested only after the page and view model are bound.
        mViewBinding.apply {
            page = this@AudioListFragment
            viewModel = this@AudioListFragment.viewModel
            lifecycleOwner = this@AudioListFragment
        }
        viewModel.refreshData()
    }

    //打开指定音频文件
    fun openFile(fileName: String, operationType: Int) {
        // 1 plays and 2 shares the file; any other code is ignored.
        when (operationType) {
            1 -> {
                AudioFileHelper.playFile(activity, fileName)
            }
            2 -> {
                AudioFileHelper.shareFile(activity, fileName)
            }
        }
    }

    override fun onDestroy() {
        // Stops the singleton downloader's current work when the fragment is destroyed.
        DownloadHelper.instance.cancel()
        super.onDestroy()
    }

    companion object {
        const val defaultCode = 0

        /**
         * 保存文件
         */
        @JvmStatic
        suspend fun saveFile(
            fragment: AudioListFragment,
            type: Int,
            body: ResponseBody,
            name: String,
            result: (Any?, Any?) -> Unit
        ) {
            // The body is copied in chunks of at most 2048 bytes, and each chunk triggers one
            // progress callback.
            val bufferSize = 2048
            val data = ByteArray(bufferSize)
            var count: Int
            var progress = 0L
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                Logger.debug("saveFile: body content length: %s", body.contentLength())
                inputStream = body.byteStream()
                // Data goes to "name.tmp" first, and any old temp file is removed, so the final
                // name appears only after the whole body is written and the rename succeeds.
                val output = File("$name.tmp")
                output.delete()
                output.createNewFile()
                outputStream = FileOutputStream(output)
                // read returns -1 at end of stream; otherwise count holds the bytes read this
                // time, which may be fewer than 2048.
                while (inputStream.read(data).also { count = it } != -1) {
                    outputStream.write(data, 0, count)
                    progress += count.toLong()
                    // result gets (bytes so far, total length) on the main dispatcher; with full
                    // reads a 5000-byte body reports 2048, 4096, 5000. OkHttp gives -1 as the
                    // total when the length is unknown.
                    withContext(Dispatchers.Main) {
                        result(progress, body.contentLength())
                    }
                }
                outputStream.flush()
                // The file is played or shared only if the rename succeeds; type 1 plays, 2
                // shares, and other values just keep the file.
                if (output.renameTo(File(name))) {
                    if (type == 1) {
                        AudioFileHelper.playFile(fragment.activity, name)
                    } else if (type == 2) {
                        AudioFileHelper.shareFile(fragment.activity, name)
                    }
                } else {
                    Logger.error("saveFile: rename fail")
                }
            } catch (e: FileNotFoundException) {
                // Failures are logged and not rethrown, so the caller gets no error signal.
                Logger.error("saveFile: FileNotFoundException ")
            } catch (e: Exception) {
                Logger.error("saveFile: IOException " + e.message)
            } finally {
                // Streams are closed whether or not the copy succeeded; errors while closing are
                // only logged.
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (ie: IOException) {
                    Logger.error("close stream fail IOException " + ie.message)
                } catch (e: Exception) {
                    Logger.error("close stream fail " + e.message)
                }
            }
        }
    }
}
