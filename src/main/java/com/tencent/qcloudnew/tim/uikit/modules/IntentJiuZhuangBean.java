/*
 * A public class with no fields, constructors or methods of its own.
 */
package com.tencent.qcloudnew.tim.uikit.modules;

public class IntentJiuZhuangBean {
}
