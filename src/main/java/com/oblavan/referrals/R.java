package com.oblavan.referrals;

public final class R {}
