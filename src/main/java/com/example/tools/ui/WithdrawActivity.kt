/*
 * Shows the withdrawable, total and pending balances, validates an entered amount and submits a
 * withdrawal. A withdrawal reply with code 200 sets withdrawSuccess and reloads the balance. The
 * balance collector then posts WithdrawSuccessEvent whenever the flag is set.
 */
package com.example.tools.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.tools.base.BaseActivity
import com.example.tools.util.EventBus
import com.example.tools.viewmodel.WithdrawViewModel
import kotlinx.coroutines.launch
import unnamed.LayoutIds
import unnamed.WithdrawBinding
import unnamed.WithdrawSuccessEvent
import unnamed.showToast

/**
 * 提现Activity
 */
class WithdrawActivity : BaseActivity<WithdrawViewModel, WithdrawBinding>() {
    
    override fun getLayoutId(): Int = LayoutIds.activity_withdraw
    
    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java
    
    override fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        
        binding.recordButton.setOnClickListener {
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        }
        
        binding.withdrawButton.setOnClickListener {
            val amount = binding.amountInput.text.toString()
            // The field is rejected when it is empty, non-numeric or not positive, so "0" and
            // "abc" fail and "10.5" passes; the text is then sent unchanged.
            if (amount.isEmpty() || amount.toDoubleOrNull() == null || amount.toDouble() <= 0) {
                showToast("请输入有效的提现金额")
                return@setOnClickListener
            }
            viewModel.withdraw(amount)
        }
    }
    
    override fun initData() {
        // 观察余额状态
        lifecycleScope.launch {
            viewModel.commissionState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        val data = it.data
                        // A missing balance field is shown as "0.00".
                        val balance = data?.may_amount ?: "0.00"
                        val totalBalance = data?.com_balance ?: "0.00"
                        val freezeAmount = data?.freeze_amount ?: "0.00"
                        
                        binding.balanceText.text = "当前可提现余额${balance}元 （总余额 ${totalBalance}元  提现中 ${freezeAmount}元）"
                        
                        // 提现成功后发送通知事件
                        if (withdrawSuccess) {
                            lifecycleScope.launch {
                                EventBus.post(WithdrawSuccessEvent())
                            }
                        }
                    }
                }
            }
        }
        
        // 观察提现状态
        lifecycleScope.launch {
            viewModel.withdrawState.collect { response ->
                response?.let {
                    if (it.code == 200) {
                        // The flag is set before the balance reload, so the reload's reply sees it
                        // and posts the event.
                        withdrawSuccess = true
                        showToast("提现申请已提交")
                        // 提现成功后刷新余额
                        viewModel.getCommission()
                    }
                }
            }
        }
        
        // 加载余额
        viewModel.getCommission()
    }
    
    /**
     * The flag is initialised when the activity is constructed, before initData starts either
     * collector.
     */
    private var withdrawSuccess = false
}
