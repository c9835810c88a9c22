/*
 * Guide screen; the launch flow opens it when no token is saved.
 */
package com.ralnoren.khbnew.ui.login;

import com.ralnoren.khbnew.base.BaseActivity;

public class GuideActivity extends BaseActivity {
}
