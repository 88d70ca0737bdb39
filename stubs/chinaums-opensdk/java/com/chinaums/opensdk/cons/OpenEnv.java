// Stand-in for ChinaUMS open SDK's current environment (production).
package com.chinaums.opensdk.cons;

public class OpenEnv {
    public static OpenEnvironment getCurrentEnvironment() { return OpenEnvironment.PROD; }
}
