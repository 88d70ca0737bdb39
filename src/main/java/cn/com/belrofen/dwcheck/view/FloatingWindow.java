package cn.com.belrofen.dwcheck.view;

// SKELETON
public class FloatingWindow {}
