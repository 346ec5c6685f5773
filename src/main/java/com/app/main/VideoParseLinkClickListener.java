/*
 * Acts on a parsed video link held by a ClipboardText source. Type 0 copies the URL to the system
 * clipboard and shows a short toast; any other value opens it with an ACTION_VIEW intent. Each
 * action catches every exception and only prints it, so a clipboard error or the lack of an app to
 * open the link produces no message.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import video.VideoParseHolder;

public  final  class VideoParseLinkClickListener implements View.OnClickListener {
    public final int type;

    public final VideoParseHolder owner;

    public final clipboard.ClipboardText source;

    public VideoParseLinkClickListener(VideoParseHolder owner,clipboard.ClipboardText source,int type){
        this.type = type;
        this.owner=owner;
        this.source=source;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Copy the link to the clipboard
                try {
                    ((ClipboardManager) v.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", source.getUrl()));
                    // The toast is shown only after setPrimaryClip returns without throwing.
                    Toast.makeText(((VideoParseActivity) owner.activity).context, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Open the link in an external app
                try {
                    // The intent sets only an action and data, so the system picks the receiving
                    // app from the parsed URI.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(source.getUrl()));
                    ((VideoParseActivity) owner.activity).startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
