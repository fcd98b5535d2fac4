/*
 * Callback contract that hands a CurtainView to its implementer via IsOpen.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import com.jalvilio.app.customview.CurtainView;

public interface IsOper { 
    public void IsOpen (CurtainView curtainView);
}
