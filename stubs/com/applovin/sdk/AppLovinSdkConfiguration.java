// Stand-in for the AppLovin SDK: the configuration handed to the initialisation callback.
package com.applovin.sdk;

/**
 * Holds no data here, unlike the SDK's configuration object.
 */
public class AppLovinSdkConfiguration {
}
