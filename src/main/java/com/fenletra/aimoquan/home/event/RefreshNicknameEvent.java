package com.fenletra.aimoquan.home.event;

/**
 * Posted when a memo name was set: the name to show now.
 */
public class RefreshNicknameEvent {
    public final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
