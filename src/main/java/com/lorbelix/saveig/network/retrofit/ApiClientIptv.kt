package com.lorbelix.saveig.network.retrofit

interface ApiClientIptv
