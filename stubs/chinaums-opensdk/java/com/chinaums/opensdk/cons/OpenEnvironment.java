// Stand-in for ChinaUMS open SDK's environments.
package com.chinaums.opensdk.cons;

public enum OpenEnvironment {
    TEST, PROD
}
