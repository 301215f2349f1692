/*
 * EditText with only the two-argument constructor that layout inflation calls, so it is created
 * from XML and not from code.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the text dialogs, inflated from their layouts. Its look is turned into a
 * bitmap for a text sticker.
 */
public class Pcpe_Class_68 extends EditText {

    public Pcpe_Class_68(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
