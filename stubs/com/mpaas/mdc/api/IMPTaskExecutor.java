// Stand-in for the mPaaS device-center com.mpaas.mdc.api.IMPTaskExecutor (not served): the task executor the host app provides.
package com.mpaas.mdc.api;

public interface IMPTaskExecutor {
}
