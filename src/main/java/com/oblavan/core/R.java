package com.oblavan.core;

public final class R {}
