package com.example.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.DataBinderMappers

/**
 * Fragment base of the app, the counterpart of [BaseActivity]: inflates [getLayoutId], binds it
 * through the app's data binder mapper, creates its own [getViewModelClass] instance, then calls
 * [initView] and [initData].
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var binding: DB

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(getLayoutId(), container, false)
        @Suppress("UNCHECKED_CAST")
        binding = DataBinderMappers.mapper.getDataBinder(null, root, getLayoutId()) as DB
        binding.setLifecycleOwner(viewLifecycleOwner)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        initData()
    }
}
