package handlers

typealias ApiClient = analytics.client.ApiClient
