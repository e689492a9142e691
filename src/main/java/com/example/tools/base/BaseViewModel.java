package com.example.tools.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 基础ViewModel（处理通用加载/错误状态）
 */
public class BaseViewModel extends ViewModel {
    /**
     * Starts false. The read-only view below is what callers collect, so only this class can
     * change the state.
     */
    private final MutableStateFlow<Boolean> _isLoading = StateFlowKt.MutableStateFlow(false);
    private final StateFlow<Boolean> isLoading = _isLoading;

    /**
     * Null means no error. StateFlow skips equal values, so the same message is shown again only
     * after BaseActivity clears the toast it has shown.
     */
    private final MutableStateFlow<String> _errorMessage = StateFlowKt.MutableStateFlow(null);
    private final StateFlow<String> errorMessage = _errorMessage;

    public final StateFlow<String> getErrorMessage() {
        return errorMessage;
    }

    public final StateFlow<Boolean> isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        _isLoading.setValue(loading);
    }

    public final void setError(String errorMsg) {
        _errorMessage.setValue(errorMsg);
    }

    /**
     * 统一处理401错误（登录过期）
     */
    public final void handle401Error() {
        // This always writes the same fixed message and never clears loading.
        setError("登录过期，请重新登录");
    }
}
