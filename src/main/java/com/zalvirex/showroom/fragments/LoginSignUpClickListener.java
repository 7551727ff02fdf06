/*
 * Click listener that clears focus and hides the keyboard for the clicked view through
 * ViewExtKtKt; type 0, type 1 or any other value selects a branch, and every branch makes that
 * same call.
 */
package com.zalvirex.showroom.fragments;

import android.view.View;

import com.zalvirex.showroom.extensions.ViewExtKtKt;

public final class LoginSignUpClickListener
  implements View.OnClickListener
{
  public final int type;

  public LoginSignUpClickListener(int type)
  {
    this.type = type;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.type)
    {
    case 0:
      {
        int i = LoginFragment.$stable;
        ViewExtKtKt.clearFocusAndHideKeyboard(paramView);
        return;
      }
    case 1:
      {
        int i = SignUpFormFragment.$stable;
        ViewExtKtKt.clearFocusAndHideKeyboard(paramView);
        return;
      }
    default:
      {
        int i = SignUpFragment.$stable;
        ViewExtKtKt.clearFocusAndHideKeyboard(paramView);
        return;
      }
    }
  }
}
