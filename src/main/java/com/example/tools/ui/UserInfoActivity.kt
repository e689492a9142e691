/*
 * Shows and edits the signed-in user's profile: nickname, gender, mobile and avatar. Profile data
 * comes from UserInfoViewModel. Each successful fetch fills the views, is cached as JSON in
 * ProfileStore under "pref_user_info", and is posted as a UserInfoEvent. A failed fetch falls back
 * to that cached copy. A successful save or avatar upload triggers another fetch, so the views and
 * cache follow the server. The avatar path runs from a bottom dialog to a permission check, then
 * PictureSelector (album or camera) with Luban compression, then a Glide preview and the upload.
 */
package com.example.tools.ui

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.tools.base.BaseActivity
import com.example.tools.dto.UserInfo
import com.example.tools.util.EventBus
import com.example.tools.util.GlideEngine
import com.example.tools.util.JsonUtil
import com.example.tools.util.PermissionUtil
import com.example.tools.viewmodel.UserInfoViewModel
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import unnamed.ActivityUserInfoBinding
import unnamed.LayoutIds
import unnamed.ProfileStore
import unnamed.UserInfoEvent
import unnamed.ViewIds
import unnamed.getTrimmedText
import unnamed.showToast

/**
 * Binds the screen to UserInfoViewModel and ActivityUserInfoBinding through the BaseActivity type
 * parameters, which pair with getViewModelClass and getLayoutId below.
 */
class UserInfoActivity : BaseActivity<UserInfoViewModel, ActivityUserInfoBinding>() {
    override fun getViewModelClass(): Class<UserInfoViewModel> =
        UserInfoViewModel::class.java

    override fun getLayoutId(): Int = LayoutIds.activity_user_info

    /**
     * Only wires click handlers; no data is loaded here. Gender is held in the view as its label
     * text, and the save handler turns it back into a number.
     */
    override fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.saveButton.setOnClickListener {
            val nickname = binding.nicknameText.getTrimmedText()
            val genderText = binding.genderText.text.toString().trim()
            // The label is mapped back to the code genderLabel reads: "男" gives 1 and "女" gives 2.
            // Empty or any other text sends 0, so saving before a gender is chosen sends 0.
            val genderInt = when (genderText) {
                "男" -> 1
                "女" -> 2
                else -> 0
            }
            updateProfile(nickname, genderInt)
        }
        binding.avatarImage.setOnClickListener {
            showImagePickerDialog()
        }
        binding.genderText.setOnClickListener {
            showGenderPickerDialog()
        }
    }

    /**
     * Each flow is collected in its own coroutine because collect suspends for as long as the flow
     * keeps emitting. One coroutine would never reach the later collectors. Null emissions are
     * skipped by the let blocks.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.uploadImageState.collect { data ->
                data?.let {
                    // 200 is the only code treated as success. Any other code shows the server
                    // message and leaves the current preview in place.
                    if (it.code == 200) {
                        showToast("图片上传成功")
                        viewModel.getProfile()
                    } else {
                        showToast("图片上传失败: ${it.msg}")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.updateProfileState.collect { data ->
                data?.let {
                    // After a save, the profile is fetched again rather than trusting the local
                    // fields. The views then show what the server stored.
                    if (it.code == 200) {
                        showToast("资料更新成功！")
                        viewModel.getProfile()
                    } else {
                        showToast("资料更新失败: ${it.msg}")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getProfileState.collect { data ->
                data?.let {
                    // A non-200 reply falls back to the cached copy. A 200 reply with null data
                    // changes nothing.
                    if (it.code == 200) {
                        val userInfo = it.data
                        if (userInfo != null) {
                            // The cache is overwritten only when serialization yields a string.
                            // Otherwise the previous cached profile stays for loadUserInfo to use.
                            val userInfoJson = JsonUtil.INSTANCE.toJson(userInfo)
                            if (userInfoJson != null) {
                                ProfileStore.getSubscriptionStore().encode("pref_user_info", userInfoJson)
                            }
                            binding.nicknameText.setText(userInfo["nickname"] as? String)
                            // The value is shown as received. If a field is missing or not a
                            // String, `as? String` yields null and the field is left empty.
                            // Gender comes as its code; it is shown as the label the picker writes
                            // and the save handler reads back, as loadUserInfo does.
                            binding.genderText.setText(genderLabel(userInfo["gender"] as? String))
                            binding.mobileText.setText(userInfo["mobile"] as? String)
                            val avatar = userInfo["avatar"] as? String
                            if (!avatar.isNullOrEmpty()) {
                                Glide.with(this@UserInfoActivity)
                                    .load(avatar)
                                    .circleCrop()
                                    .into(binding.avatarImage)
                            }
                            // The event is posted from a separate coroutine on lifecycleScope.
                            // That keeps it out of this collector's body and still bounds it to
                            // the activity's lifecycle.
                            lifecycleScope.launch {
                                EventBus.post(UserInfoEvent(userInfo))
                            }
                        }
                    } else {
                        loadUserInfo()
                    }
                }
            }
        }
        // The first fetch is issued only after the three collectors are launched, so its result
        // has a collector waiting for it.
        viewModel.getProfile()
    }

    /**
     * Sends the values as given; there is no local check on an empty nickname.
     */
    private fun updateProfile(nickname: String, gender: Int) {
        viewModel.updateProfile(nickname, gender)
    }

    private fun uploadImage(imgFile: File) {
        viewModel.uploadImage(imgFile)
    }

    /**
     * Turns the stored gender code into the picker's label: "1" gives "男", "2" gives "女", and null
     * or any other value gives an empty field.
     */
    private fun genderLabel(code: String?) = if (code == "1") "男" else if (code == "2") "女" else ""

    /**
     * Fills the views from the cached profile JSON. With no cache or an empty string, the views
     * are left untouched. A parse or binding exception is caught and printed, and any fields set
     * before it keep their new values.
     */
    fun loadUserInfo() {
        val store = ProfileStore.getSubscriptionStore()
        val userJson = store.decodeString("pref_user_info")
        if (!userJson.isNullOrEmpty()) {
            try {
                val userInfo = JsonUtil.INSTANCE.fromJson(userJson, UserInfo::class.java)
                binding.nicknameText.setText(userInfo?.nickname)
                binding.genderText.setText(genderLabel(userInfo?.gender))
                binding.mobileText.setText(userInfo?.mobile)
                val avatar = userInfo?.avatar
                if (!avatar.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(userInfo?.avatar)
                        .circleCrop()
                        .into(binding.avatarImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Camera access has three outcomes. Granted opens the camera, a plain denial only shows a
     * toast, and a permanent denial also sends the user to the app settings.
     */
    private fun checkCameraPermission() {
        PermissionUtil.requestPermissions(this, PermissionUtil.Permissions.CAMERA, object : PermissionUtil.PermissionCallback {
            override fun onGranted() {
                openCamera()
            }

            override fun onDenied(denied: List<IPermission>) {
                showToast("相机权限被拒绝，需要此权限来拍摄照片")
            }

            override fun onNeverAskAgain(neverAskAgain: List<IPermission>) {
                showToast("相机权限被永久拒绝，请在设置中开启")
                PermissionUtil.goToSettings(this@UserInfoActivity)
            }
        })
    }

    /**
     * This is the album counterpart of checkCameraPermission with the same three outcomes, gating
     * openAlbum on storage permission.
     */
    private fun checkAlbumPermission() {
        PermissionUtil.requestPermissions(this, PermissionUtil.Permissions.STORAGE, object : PermissionUtil.PermissionCallback {
            override fun onGranted() {
                openAlbum()
            }

            override fun onDenied(denied: List<IPermission>) {
                showToast("存储权限被拒绝，需要此权限来选择图片")
            }

            override fun onNeverAskAgain(neverAskAgain: List<IPermission>) {
                showToast("存储权限被永久拒绝，请在设置中开启")
                PermissionUtil.goToSettings(this@UserInfoActivity)
            }
        })
    }

    /**
     * Opens the gallery for a single image, loading thumbnails with Glide. Each pick is
     * compressed, and paths are copied into the app sandbox before the result reaches onResult.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // Compress the selected images and report each result path back to the selector
                val builder = Luban.with(context)
                // Luban is given the selector's sources, and compression starts only at launch
                // below, once the listener is attached.
                builder.load(source)
                builder.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // On failure, null is reported as the compressed path for that source.
                    // onResult then finds compressPath null and uses realPath, so an uncompressed
                    // image is still uploaded.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                })
                builder.launch()
            })
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        for (media in it) {
                            // The compressed file is preferred when present. For example, realPath
                            // "/a.jpg" with compressPath "/c.jpg" previews and uploads "/c.jpg".
                            var path = media?.realPath
                            var cut = media?.compressPath
                            if (cut != null) {
                                path = cut
                            }
                            // The preview is shown at once, before the upload result. A failed
                            // upload only shows a toast, and the preview keeps showing the local
                            // image.
                            Glide.with(this@UserInfoActivity)
                                .load(path)
                                .circleCrop()
                                .into(binding.avatarImage)
                            // Uploads only when a path exists. A success then refetches the
                            // profile through the uploadImageState collector.
                            if (!path.isNullOrEmpty()) {
                                val imgFile = File(path)
                                uploadImage(imgFile)
                            }
                        }
                    }
                }

                // Cancelling leaves the current avatar and sends nothing.
                override fun onCancel() {
                }
            })
    }

    /**
     * Same flow as openAlbum, but the single image comes from the camera, so no image engine for
     * thumbnails is set.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // Compress the captured image and report the result path back to the selector
                val builder = Luban.with(context)
                builder.load(source)
                builder.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                })
                builder.launch()
            })
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        for (media in it) {
                            var path = media?.realPath
                            var cut = media?.compressPath
                            if (cut != null) {
                                path = cut
                            }
                            Glide.with(this@UserInfoActivity)
                                .load(path)
                                .circleCrop()
                                .into(binding.avatarImage)
                            if (!path.isNullOrEmpty()) {
                                val imgFile = File(path)
                                uploadImage(imgFile)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Builds a plain Dialog styled as a bottom sheet. Each option dismisses the dialog before
     * starting its permission request, so the system prompt is not shown over it.
     */
    private fun showImagePickerDialog() {
        // 先创建Dialog实例
        val customDialog = android.app.Dialog(this)

        // 设置Dialog布局
        customDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        customDialog.setContentView(LayoutIds.dialog_image_picker)
        customDialog.setCancelable(true)

        // 设置Dialog窗口参数
        customDialog.window?.apply {
            // Full width at the bottom with a transparent window background, so only the layout's
            // own background is drawn.
            setGravity(android.view.Gravity.BOTTOM)
            setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 设置点击事件
        customDialog.findViewById<android.widget.TextView>(ViewIds.albumButton).setOnClickListener {
            customDialog.dismiss()
            checkAlbumPermission()
        }

        customDialog.findViewById<android.widget.TextView>(ViewIds.cameraButton).setOnClickListener {
            customDialog.dismiss()
            checkCameraPermission()
        }

        customDialog.findViewById<android.widget.TextView>(ViewIds.cancelButton).setOnClickListener {
            customDialog.dismiss()
        }

        customDialog.show()
    }

    /**
     * Uses the same bottom-dialog setup as showImagePickerDialog. Choosing a gender only changes
     * the label on screen; nothing reaches the server until the save button is pressed.
     */
    private fun showGenderPickerDialog() {
        val customDialog = android.app.Dialog(this)
        customDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        customDialog.setContentView(LayoutIds.dialog_gender_picker)
        customDialog.setCancelable(true)

        customDialog.window?.apply {
            setGravity(android.view.Gravity.BOTTOM)
            setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        customDialog.findViewById<android.widget.TextView>(ViewIds.maleButton).setOnClickListener {
            customDialog.dismiss()
            // The label written here must match the save handler's when branches, or it would be
            // sent as 0.
            binding.genderText.setText("男")
        }

        customDialog.findViewById<android.widget.TextView>(ViewIds.femaleButton).setOnClickListener {
            customDialog.dismiss()
            binding.genderText.setText("女")
        }

        customDialog.findViewById<android.widget.TextView>(ViewIds.cancelButton).setOnClickListener {
            customDialog.dismiss()
        }

        customDialog.show()
    }
}
