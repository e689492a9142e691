/*
 * Connects the promotion screen to SharePageViewModel. initData starts collecting
 * getPromotionState in lifecycleScope and then requests the promotion. Each reply that carries
 * data fills in the money and the invite count and redraws the QR code. A reply without data is
 * skipped and leaves the earlier values on screen.
 */
package com.example.tools.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseActivity
import com.example.tools.viewmodel.SharePageViewModel
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.launch
import unnamed.AbstractMoneyQrBinding
import unnamed.LayoutIds

/**
 * 推广页：累计佣金、已邀请人数和邀请二维码；佣金图标进入佣金明细。
 */
class SharePageActivity : BaseActivity<SharePageViewModel, AbstractMoneyQrBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_share_page

    override fun getViewModelClass(): Class<SharePageViewModel> = SharePageViewModel::class.java

    override fun initView() {
        binding.moneyList.setOnClickListener {
            startActivity(Intent(this, CommissionListActivity::class.java))
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            viewModel.getPromotionState.collect { response ->
                val promotion = response?.data ?: return@collect
                binding.money.text = promotion.money ?: "0.00"
                binding.people.text = promotion.invite_count.toString()
                // The invite link as a QR code, for a friend to scan and register with.
                val inviteUrl = promotion.invite_url
                if (!inviteUrl.isNullOrEmpty()) {
                    // Encoded at 400 by 400 pixels for each reply. An empty or missing link keeps
                    // the previous image.
                    binding.qrIv.setImageBitmap(BarcodeEncoder().encodeBitmap(inviteUrl, BarcodeFormat.QR_CODE, 400, 400))
                }
            }
        }
        viewModel.getPromotion()
    }
}
