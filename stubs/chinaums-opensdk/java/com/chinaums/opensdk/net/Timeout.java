// Stand-in for ChinaUMS open SDK's request timeouts.
package com.chinaums.opensdk.net;

public enum Timeout {
    NORMAL, SLOW
}
