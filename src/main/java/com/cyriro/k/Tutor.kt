package com.cyriro.k

typealias Tutor = com.cyriro.model.Tutor
