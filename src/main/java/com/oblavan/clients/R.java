package com.oblavan.clients;

public final class R {
}
