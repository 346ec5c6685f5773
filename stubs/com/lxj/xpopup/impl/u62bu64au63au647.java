// Stand-in for the XPopup library (not served): the popups its callers use.
package com.lxj.xpopup.impl;

public enum u62bu64au63au647 {
    Spinner, ProgressBar
}
