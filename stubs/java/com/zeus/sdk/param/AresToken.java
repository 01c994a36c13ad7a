package com.zeus.sdk.param;

/** Stand-in for the publisher SDK's sign-in token (not the real SDK); the game reads none of it. */
public class AresToken {
}
