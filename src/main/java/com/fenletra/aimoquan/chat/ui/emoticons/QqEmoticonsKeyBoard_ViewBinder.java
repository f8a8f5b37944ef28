/*
 * Passes the target, finder and source to QqEmoticonsKeyBoard_ViewBinding and returns it as the
 * Unbinder, which releases the bindings when its unbind is called.
 */
package com.fenletra.aimoquan.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife build the view binding for a QqEmoticonsKeyBoard.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
    @Override
    public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
        return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
    }
}
