package com.cybevel.pulsar.exposed.models

enum class LoginType {
    REGISTRATION,
    MANUAL_LOGIN,
    AUTOLOGIN
}
