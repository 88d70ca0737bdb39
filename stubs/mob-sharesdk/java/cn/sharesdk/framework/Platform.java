// Stand-in for ShareSDK's Platform (no platform is ever opened).
package cn.sharesdk.framework;

public abstract class Platform {
}
