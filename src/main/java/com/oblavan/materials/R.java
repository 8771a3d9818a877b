package com.oblavan.materials;

public final class R {
}
