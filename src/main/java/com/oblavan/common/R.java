package com.oblavan.common;

public final class R {}
