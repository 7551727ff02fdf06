package com.zalvirex.showroom.fragments
