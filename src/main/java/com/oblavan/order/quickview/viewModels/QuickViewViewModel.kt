package com.oblavan.order.quickview.viewModels
