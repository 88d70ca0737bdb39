// Stand-in for AgentWeb's DefaultWebClient: only the open-other-app policy names.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK }
}
