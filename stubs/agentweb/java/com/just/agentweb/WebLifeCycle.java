// Stand-in for AgentWeb's lifecycle hook of its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onDestroy();
}
