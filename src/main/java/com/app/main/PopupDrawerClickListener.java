/*
 * Forwards a click to one of five static handlers on the drawer popup, chosen by kind. Each
 * handler receives the popup, all five text views and the clicked view, so one listener class
 * serves every row. Kinds 0 to 3 pick the first four handlers, and any other value picks the
 * fifth.
 */
package com.app.main;

import android.view.View;
import android.widget.TextView;

public final class PopupDrawerClickListener implements View.OnClickListener {
    public final VideoParseActivity.CustomDrawerPopupView popup;
    /**
     * All five views are passed to every handler in this fixed order, whichever row was clicked,
     * so the order must match the handler parameters.
     */
    public final TextView firstText, secondText, thirdText, fourthText, fifthText;
    public final int kind;

    public PopupDrawerClickListener(VideoParseActivity.CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, int kind) {
        // The kind is fixed at construction, so each row needs its own instance with the matching
        // kind.
        this.kind = kind;
        this.popup = popup;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.fourthText = fourth;
        this.fifthText = fifth;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Returns straight after the call; the break in the default branch has the same
                // effect.
                VideoParseActivity.CustomDrawerPopupView.handleFirst(popup, firstText, secondText, thirdText, fourthText, fifthText, view);
                return;
            case 1:
                VideoParseActivity.CustomDrawerPopupView.handleSecond(popup, firstText, secondText, thirdText, fourthText, fifthText, view);
                return;
            case 2:
                VideoParseActivity.CustomDrawerPopupView.handleThird(popup, firstText, secondText, thirdText, fourthText, fifthText, view);
                return;
            case 3:
                VideoParseActivity.CustomDrawerPopupView.handleFourth(popup, firstText, secondText, thirdText, fourthText, fifthText, view);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView.handleFifth(popup, firstText, secondText, thirdText, fourthText, fifthText, view);
                break;
        }
    }
}
